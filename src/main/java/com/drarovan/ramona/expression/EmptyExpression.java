package com.drarovan.ramona.expression;

/** An expression node: empty expression; visited by ExpressionVisitor. */
public class EmptyExpression {
}
