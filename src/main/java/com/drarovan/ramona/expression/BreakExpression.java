package com.drarovan.ramona.expression;

/** An expression node: break expression; visited by ExpressionVisitor. */
public class BreakExpression {
}
