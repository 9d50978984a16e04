package com.drarovan.ramona.expression;

/**
 * The names an expression or a child object can see, each bound to a value.
 */
public interface Scope {
   /** The value bound to the name, or null when the name is not bound. */
   Object lookup(String name);
}
