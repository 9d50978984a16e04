package com.drarovan.ramona.expression;

/** An expression node: this expression; visited by ExpressionVisitor. */
public class ThisExpression {
}
