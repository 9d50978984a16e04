package com.drarovan.ramona.expression;

/** An expression node: block expression; visited by ExpressionVisitor. */
public class BlockExpression {
}
