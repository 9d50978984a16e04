package com.drarovan.ramona.expression;

/** An expression node: bitwise not expression; visited by ExpressionVisitor. */
public class BitwiseNotExpression {
}
