package com.drarovan.ramona.expression;

/** An expression node: variable reference; visited by ExpressionVisitor. */
public class VariableReference {
}
