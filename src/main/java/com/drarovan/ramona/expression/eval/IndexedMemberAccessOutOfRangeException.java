package com.drarovan.ramona.expression.eval;

/** Thrown when evaluating an expression fails: indexed member access out of range. */
public class IndexedMemberAccessOutOfRangeException extends Exception {
}
