/*
 * A final class with no members of its own. Everything it has comes from c_2 and, through c_2,
 * from a_2.
 */
package c.f.a;

public final class b_2 extends c_2 {}
