package com.drarovan.ramona.expression;

/** An expression node: number literal; visited by ExpressionVisitor. */
public class NumberLiteral {
}
