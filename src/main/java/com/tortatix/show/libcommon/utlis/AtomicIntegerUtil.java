/*
 * Hands out sequential int ids from one static atomic counter: nextId returns the value before
 * incrementing, so ids run 0, 1, 2 and so on across all threads.
 */
package com.tortatix.show.libcommon.utlis;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * <pre>
 *     desc  : 自增计数器
 * </pre>
 * @Description:自增计数器
 */

public final class AtomicIntegerUtil {
    public static final AtomicInteger counter = new AtomicInteger();
    public static int nextId() {
        return counter.getAndIncrement();
    }
}
