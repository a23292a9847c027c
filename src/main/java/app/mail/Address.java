/*
 * Serializable base for addresses whose subclasses name their kind through getType.
 */
package app.mail;

import java.io.Serializable;

public abstract class Address implements Serializable {
    public abstract String getType();
}
