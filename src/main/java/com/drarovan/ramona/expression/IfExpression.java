package com.drarovan.ramona.expression;

/** An expression node: if expression; visited by ExpressionVisitor. */
public class IfExpression {
}
