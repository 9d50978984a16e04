package com.drarovan.ramona.expression.eval;

/** Thrown when evaluating an expression fails: runtime semantic. */
public class RuntimeSemanticException extends Exception {
}
