/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.jalsabex.job.activity;

class InterviewResults {}
