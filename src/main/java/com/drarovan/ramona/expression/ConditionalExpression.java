package com.drarovan.ramona.expression;

/** An expression node: conditional expression; visited by ExpressionVisitor. */
public class ConditionalExpression {
}
