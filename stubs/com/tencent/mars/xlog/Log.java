// Stand-in for Tencent mars xlog (not served; its native libmarsxlog.so cannot load on the JVM):
// the static logger front; appenderOpen names the directory the log lines are written to.
package com.tencent.mars.xlog;

public class Log {
    public interface LogImp {
        void appenderOpen(int level, int mode, String cacheDir, String logDir, String namePrefix, int cacheDays);

        void log(int level, String tag, String msg);
    }

    private static LogImp logImp;
    private static boolean consoleLogOpen = true;

    public static void setLogImp(LogImp imp) {
        logImp = imp;
    }

    public static void setConsoleLogOpen(boolean open) {
        consoleLogOpen = open;
    }

    public static void appenderOpen(int level, int mode, String cacheDir, String logDir, String namePrefix, int cacheDays) {
        if (logImp != null) {
            logImp.appenderOpen(level, mode, cacheDir, logDir, namePrefix, cacheDays);
        }
    }

    public static void i(String tag, String msg) {
        if (consoleLogOpen) {
            android.util.Log.i(tag, msg);
        }
        if (logImp != null) {
            logImp.log(android.util.Log.INFO, tag, msg);
        }
    }
}
