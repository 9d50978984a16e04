package com.drarovan.ramona.expression.eval;

/** Thrown when evaluating an expression fails: value cannot be changed. */
public class ValueCannotBeChangedException extends Exception {
}
