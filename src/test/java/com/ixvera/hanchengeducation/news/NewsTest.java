package com.ixvera.hanchengeducation.news;

import com.ixvera.hanchengeducation.AppTest;

import org.junit.Before;

/** Each test starts from the seed: collections, likes, messages and feedback are per-user state on the server. */
abstract class NewsTest extends AppTest {

    @Before
    public void resetServer() {
        server.reset();
    }
}
