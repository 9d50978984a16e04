package com.drarovan.ramona.expression;

/** An expression node: integer literal; visited by ExpressionVisitor. */
public class IntegerLiteral {
}
