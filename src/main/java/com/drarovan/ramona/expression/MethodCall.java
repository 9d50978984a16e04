package com.drarovan.ramona.expression;

/** An expression node: method call; visited by ExpressionVisitor. */
public class MethodCall {
}
