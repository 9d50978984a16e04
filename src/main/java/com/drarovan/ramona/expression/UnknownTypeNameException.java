package com.drarovan.ramona.expression;

/** Thrown when a type cast names a type that is not known. */
public class UnknownTypeNameException extends Exception {
}
