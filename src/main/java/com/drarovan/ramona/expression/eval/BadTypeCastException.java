package com.drarovan.ramona.expression.eval;

/** Thrown when evaluating an expression fails: bad type cast. */
public class BadTypeCastException extends Exception {
}
