/*
 * Abstract getters that AutoValue_LibraryVersion implements and compares by.
 */
package c.e.d.t;

/**
 * A library name and version, as AutoValue_LibraryVersion holds them.
 */
public abstract class LibraryVersion {
  public abstract String getLibraryName();

  public abstract String getVersion();
}
