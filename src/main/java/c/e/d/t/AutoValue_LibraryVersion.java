/*
 * Immutable name and version pair implementing LibraryVersion's getters, with equals, hashCode and
 * toString all built from both fields.
 */
package c.e.d.t;

import javax.annotation.Nonnull;

/**
 * Holds a library name and version. Both are non-null: the constructor throws NullPointerException
 * naming the field that was null.
 */
public final class AutoValue_LibraryVersion extends LibraryVersion {
  public final String libraryName;
  public final String version;

  public AutoValue_LibraryVersion(String libraryName, String version) {
    // The name is checked and stored first, so when both are null the message names libraryName.
    if (libraryName == null) {
      throw new NullPointerException("Null libraryName");
    }
    this.libraryName = libraryName;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Nonnull
  @Override
  public String getLibraryName() {
    return libraryName;
  }

  @Nonnull
  @Override
  public String getVersion() {
    return version;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality covers any LibraryVersion, compared through getLibraryName() and getVersion(), so
    // other subclasses can be equal to this one.
    if (o instanceof LibraryVersion) {
      LibraryVersion that = (LibraryVersion) o;
      return (libraryName.equals(that.getLibraryName()))
           && (version.equals(that.getVersion()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from 1, each field is folded in as h = h * 1000003 ^ hash, so the result depends on
    // field order as well as values; equal objects here always hash alike.
    int h = 1;
    h *= 1000003;
    h ^= libraryName.hashCode();
    h *= 1000003;
    h ^= version.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "LibraryVersion{"
         + "libraryName=" + libraryName + ", "
         + "version=" + version
        + "}";
  }

}
