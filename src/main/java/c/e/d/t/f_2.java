package c.e.d.t;

/**
 * A library name and version, as c_2 holds them.
 */
public abstract class f_2 {
  public abstract String a();

  public abstract String b();
}
