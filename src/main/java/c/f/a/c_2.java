/*
 * A class with no members that adds nothing to a_2. b_2 extends it.
 */
package c.f.a;

public class c_2 extends a_2 {}
