package com.drarovan.ramona.expression;

/** An expression node: return expression; visited by ExpressionVisitor. */
public class ReturnExpression {
}
