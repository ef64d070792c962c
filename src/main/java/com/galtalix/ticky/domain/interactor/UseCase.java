/*
 * Base type for the interactors, each of which returns a T from execute.
 */
package com.galtalix.ticky.domain.interactor;

public abstract class UseCase<T> {

    /**
     * Package-private, so every subclass must live in this package.
     */
    UseCase() {

    }

    /**
     * Arguments are untyped; each subclass casts the positions it reads.
     */
    public abstract T execute(Object... params);

}
