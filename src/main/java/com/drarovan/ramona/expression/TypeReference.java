package com.drarovan.ramona.expression;

/** An expression node: type reference; visited by ExpressionVisitor. */
public class TypeReference {
}
