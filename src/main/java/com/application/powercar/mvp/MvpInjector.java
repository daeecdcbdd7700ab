/*
 * Builds and attaches the presenters for one screen by reflection. It walks the class chain from
 * the screen's runtime class toward base. For each field marked @MvpInject, it creates the
 * presenter with its no-argument constructor, attaches it to the context and screen, and stores it
 * in the field. The returned list, with subclass fields first, is what the screen later detaches.
 */
package com.application.powercar.mvp;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Creates the presenters of a screen's @MvpInject fields, declared in the screen's class or in one
 * of its superclasses below the given base class, and attaches them to the screen.
 */
final class MvpInjector {

    private MvpInjector() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static List<MvpPresenter> inject(Object screen, Class<?> base, Context context) {
        List<MvpPresenter> presenters = new ArrayList<>();
        // Stopping at base leaves the base class and its superclasses unscanned; if base is never
        // met, the walk ends after Object.
        for (Class<?> c = screen.getClass(); c != null && c != base; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!field.isAnnotationPresent(MvpInject.class)) {
                    continue;
                }
                if (!MvpPresenter.class.isAssignableFrom(field.getType())) {
                    throw new IllegalStateException(field + " is not an MvpPresenter");
                }
                try {
                    Constructor<?> constructor = field.getType().getDeclaredConstructor();
                    constructor.setAccessible(true);
                    MvpPresenter presenter = (MvpPresenter) constructor.newInstance();
                    presenter.attach(context, (IMvpView) screen);
                    field.setAccessible(true);
                    field.set(screen, presenter);
                    presenters.add(presenter);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("cannot create " + field, e);
                }
            }
        }
        return presenters;
    }
}
