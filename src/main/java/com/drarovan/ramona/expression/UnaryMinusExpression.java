package com.drarovan.ramona.expression;

/** An expression node: unary minus expression; visited by ExpressionVisitor. */
public class UnaryMinusExpression {
}
