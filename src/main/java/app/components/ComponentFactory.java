package app.components;

import app.download.ClozeBinding;

/** Builds one component from the container that holds the others. */
public interface ComponentFactory {
    Object createComponent(ClozeBinding container);
}
