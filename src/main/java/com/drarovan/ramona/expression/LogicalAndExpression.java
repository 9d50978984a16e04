package com.drarovan.ramona.expression;

/** An expression node: logical and expression; visited by ExpressionVisitor. */
public class LogicalAndExpression {
}
