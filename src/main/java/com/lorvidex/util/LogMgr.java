/*
 * Hands out java.util.logging loggers that write to the console and to one log file shared by all
 * of them. getLogger configures a logger only while it has no handlers yet. The static fileHandler
 * is created once and reused across loggers, and because getLogger is synchronized this setup
 * cannot run concurrently.
 */
package com.lorvidex.util;

import java.io.File;
import java.io.IOException;
import java.util.logging.ConsoleHandler;
import java.util.logging.FileHandler;
import java.util.logging.LogManager;
import java.util.logging.Logger;

/** 日志管理器
 */
public class LogMgr
{
        /**
         *  The Log Manager
         */
        private  static LogManager logManager = null;
        
        /**
         *  The file handler shared by all loggers
         */
        private  static FileHandler fileHandler = null;
        
        public static synchronized Logger getLogger(Class classOne) {
        	Logger logger = Logger.getLogger(classOne.getName());
        	// Logger.getLogger shares the logger by name, so handlers are added only the first time.
        	if (logger.getHandlers().length == 0) {
        		setLogProp(logger);
        	}
        	return logger;
        }
        
        /**
         *  设置日志属性
         *  
         *  @param logger
         */
        private static void setLogProp(Logger logger)
        {
        	//在控制台输出
            ConsoleHandler consoleHandler = new ConsoleHandler();
            consoleHandler.setLevel(Constant.LOG_Level);
            logger.addHandler(consoleHandler);
            //在文件中输出
            try
            {
            	File file = new File(Constant.LOG_FILE_PATH);
            	//如果文件夹不存在，创建一个文件夹
            	if (!file.exists()) {
					file.mkdirs();
				}
                //第一参数：为log文件名，第二个参数是log文件的大小，第三参数log文件个数
                if (fileHandler == null) {
                    // %u is replaced by a unique number so that concurrent handlers do not clash.
                    // The file holds up to 1024000 bytes, only one file is kept, and true appends
                    // to existing content.
                    fileHandler = new FileHandler(Constant.LOG_FILE_PATH+"/log%u.log", 1024000, 1, true);
                    fileHandler.setLevel(Constant.LOG_Level);
                    fileHandler.setFormatter(new YAYFormatter());
                }
                logger.addHandler(fileHandler);
            } catch (IOException ioe ) {
                // If the file handler cannot be opened, the logger keeps only its console handler.
                // Since it then has one handler, getLogger will not retry the setup for that
                // logger.
                System.err.println(ioe);
            }
        }
}
