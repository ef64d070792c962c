package com.galtalix.ticky.presentation.viewservices;

/**
 * A piece of screen work that a view model asks its view to do. The meaning of the parameters is
 * agreed between the module that provides it and the view model that calls it.
 */
public interface ViewService {
    void execute(Object... params);
}
