// Stand-in for Mojang's libraries: a logger that drops all.
package com.mojang.logging;

import org.slf4j.*;
import org.slf4j.helpers.*;

public class LogUtils {
    public static Logger getLogger() { return NOPLogger.NOP_LOGGER; }
}
