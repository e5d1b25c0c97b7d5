// Stand-in for MMKV (its native libmmkv.so cannot load on the JVM): the log levels initialize takes.
package com.tencent.mmkv;

public enum MMKVLogLevel { LevelDebug, LevelInfo, LevelWarning, LevelError, LevelNone }
