package com.drarovan.ramona.expression;

/** An expression node: logical not expression; visited by ExpressionVisitor. */
public class LogicalNotExpression {
}
