package c.e.d.t;

import javax.annotation.Nonnull;

/**
 * Holds a library name and version. Both are non-null: the constructor throws NullPointerException
 * naming the field that was null.
 */
public final class c_2 extends f_2 {
  public final String libraryName;
  public final String version;

  public c_2(String libraryName, String version) {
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
  public String a() {
    return libraryName;
  }

  @Nonnull
  @Override
  public String b() {
    return version;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality covers any f_2, compared through a() and b(), so other subclasses can be equal to
    // this one.
    if (o instanceof f_2) {
      f_2 that = (f_2) o;
      return (libraryName.equals(that.a()))
           && (version.equals(that.b()));
    }
    return false;
  }

  @Override
  public int hashCode() {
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
