package com.drarovan.ramona.expression;

/** An expression node: comma expression; visited by ExpressionVisitor. */
public class CommaExpression {
}
