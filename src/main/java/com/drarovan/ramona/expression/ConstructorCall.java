package com.drarovan.ramona.expression;

/** An expression node: constructor call; visited by ExpressionVisitor. */
public class ConstructorCall {
}
