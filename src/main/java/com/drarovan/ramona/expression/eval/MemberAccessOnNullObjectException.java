package com.drarovan.ramona.expression.eval;

/** Thrown when evaluating an expression fails: member access on null object. */
public class MemberAccessOnNullObjectException extends Exception {
}
