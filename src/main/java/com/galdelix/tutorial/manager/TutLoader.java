/*
 * Empty marker interface; the loading methods are declared only on TutLoaderImpl.
 */
package com.galdelix.tutorial.manager;

public interface TutLoader {
}
