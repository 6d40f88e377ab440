/*
 * Runtime-retained method annotation holding one int value, 0 when omitted, which reflection can
 * read while the app runs.
 */
package com.renrito.net.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ApiCode {
    int value() default 0;
}
