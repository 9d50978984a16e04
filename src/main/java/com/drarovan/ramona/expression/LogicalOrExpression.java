package com.drarovan.ramona.expression;

/** An expression node: logical or expression; visited by ExpressionVisitor. */
public class LogicalOrExpression {
}
