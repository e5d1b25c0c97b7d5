// Stand-in for Alibaba's NUI speech SDK (not served): the modes and log levels NativeNui takes.
package com.alibaba.idst.nui;

public final class Constants {
    public enum ModeType { MODE_TTS }

    public enum LogLevel { LOG_LEVEL_VERBOSE, LOG_LEVEL_DEBUG, LOG_LEVEL_INFO, LOG_LEVEL_WARNING, LOG_LEVEL_ERROR, LOG_LEVEL_NONE }
}
