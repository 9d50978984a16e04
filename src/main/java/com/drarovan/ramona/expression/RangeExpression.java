package com.drarovan.ramona.expression;

/** An expression node: range expression; visited by ExpressionVisitor. */
public class RangeExpression {
}
