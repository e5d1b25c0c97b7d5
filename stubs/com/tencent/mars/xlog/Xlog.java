// Stand-in for Tencent mars xlog (not served; its native libmarsxlog.so cannot load on the JVM):
// appends each log line to <logDir>/<namePrefix>.xlog.
package com.tencent.mars.xlog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class Xlog implements Log.LogImp {
    private File logFile;

    @Override
    public void appenderOpen(int level, int mode, String cacheDir, String logDir, String namePrefix, int cacheDays) {
        File dir = new File(logDir);
        dir.mkdirs();
        logFile = new File(dir, (namePrefix == null || namePrefix.isEmpty() ? "log" : namePrefix) + ".xlog");
    }

    @Override
    public synchronized void log(int level, String tag, String msg) {
        if (logFile == null) {
            return;
        }
        try (FileWriter out = new FileWriter(logFile, true)) {
            out.write(System.currentTimeMillis() + " " + level + " " + tag + ": " + msg + "\n");
        } catch (IOException ignored) {
        }
    }
}
