package com.drarovan.ramona.expression;

/** An expression node: string literal; visited by ExpressionVisitor. */
public class StringLiteral {
}
