/*
 * Runtime-retained marker for methods naming which state view's clicks they handle, with BOTH as
 * the default.
 */
package com.tortatix.show.libcommon.utlis.viewHelper.annotation;

import com.tortatix.show.libcommon.utlis.viewHelper.enums.LoadType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ViewClick {
    LoadType value() default LoadType.BOTH;
}
