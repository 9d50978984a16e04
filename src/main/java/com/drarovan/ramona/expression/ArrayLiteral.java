package com.drarovan.ramona.expression;

/** An expression node: array literal; visited by ExpressionVisitor. */
public class ArrayLiteral {
}
