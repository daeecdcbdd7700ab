package com.application.powercar.mvp;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a presenter field of an MvpActivity or MvpLazyFragment: the base class creates the
 * presenter and attaches it to the screen on create, and detaches it on destroy.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface MvpInject {
}
