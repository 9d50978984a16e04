package com.drarovan.ramona.expression;

/** An expression node: for expression; visited by ExpressionVisitor. */
public class ForExpression {
}
