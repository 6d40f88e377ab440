/*
 * Runtime-retained method annotation that must name both toParseClass and toErrorParseClass
 * wherever it is used, since neither has a default.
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
public @interface ApiParseClasses {
        Class<?> toParseClass();
        Class<?> toErrorParseClass();
}
