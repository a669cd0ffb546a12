package c.f.a;

/**
 * Declares no members of its own.
 */
public class a_2 {}
