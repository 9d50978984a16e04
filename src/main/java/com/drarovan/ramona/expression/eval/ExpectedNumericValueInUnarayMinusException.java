package com.drarovan.ramona.expression.eval;

/** Thrown when evaluating an expression fails: expected numeric value in unaray minus. */
public class ExpectedNumericValueInUnarayMinusException extends Exception {
}
