/*
 * Holds canned chat scripts in one map from a name to a list of ChatModel entries. The seven keys
 * match, letter for letter, the names built by DataCelebrity.provideCelebrityList, so a caller can
 * take a name from that list and get its script. Each script holds seven entries with messageId 1
 * to 7 in ascending order, and each entry pairs one message string with a list holding one string.
 * The map is built once when the object is first accessed and is shared by every reader for the
 * life of the process.
 */
package com.zalsato.studio.utils

import com.zalsato.studio.model.ChatModel

private const val TAG = "DataChatFake"

/**
 * As a Kotlin object there is one instance, set up lazily on first access. Every screen that reads
 * mapChatMessage sees the same map, and a change made through one reference is visible through all
 * the others.
 */
object DataChatFake {

    /**
     * The map is mutable, so put, remove or clear changes what every later reader gets, and the
     * change lasts until the process ends. Each value is a read-only List, so an entry can be
     * replaced only by putting a new list under its key. Lookup is exact and case-sensitive, so a
     * key must match the DataCelebrity name letter for letter. get on a name that is not a key
     * returns null, so callers must handle that case. Keys keep the order they were inserted in,
     * so iterating the map gives the seven scripts in the same order as the celebrity list. Within
     * each script the entries sit in messageId order, so walking a list by index and walking it by
     * messageId give the same sequence.
     */
    val mapChatMessage: MutableMap<String, List<ChatModel>> = mutableMapOf(
        "Taylar" to listOf(

            ChatModel(
                messageId = 1, message = "Hi Lisa, it's truly an honor to have the opportunity to talk with you", list = listOf(
                    "Hey there! Thank you so muchs, i'm excited to chat with you too"
                )
            ),
            ChatModel(
                messageId = 2, message = "What made you start learning dancing and rapping?", list = listOf(
                    "My mom let me go to a dance school and that was how i started everything. I started rapping when i became a trainee in YG"
                )
            ),
            ChatModel(
                messageId = 3, message = "Memory from your trainee days?", list = listOf(
                    "It was always fun whenever we made our own choreography with the members"
                )
            ),
            ChatModel(
                messageId = 4, message = "How do you learn Korean?", list = listOf(
                    "I watch a lot of K dramas"
                )
            ),
            ChatModel(
                messageId = 5, message = "Your bond really shines through in your performances! Speaking of which, do you have a favourite song to perform live?",
                list = listOf(
                    "I love performing all of our songs, but \" Kill This Love \" has a special place in my heart. The energy from the crowd when we perform it live is electrifying!"
                )
            ),
            ChatModel(
                messageId = 6, message = "Your fashion choices are admired by many. How do you define your personal style?", list = listOf(
                    "My style is a mix of edgy and chic. I like to experiment with different looks and create my own fashion statements"
                )
            ),
            ChatModel(
                messageId = 7, message = "That's awesome! Your passion for dance really shines through in your perfomances. Thanks for taking the time to chat with me, Lisa!",
                list = listOf(
                    "No problem at all! I love connecting with our fan. Thanks for your support, it means a lot to me!"
                )
            ),
        ), "Jiseo" to listOf(
            ChatModel(
                messageId = 1, message = "Hi Rose! I'm so excited to talk to you, I'm a huge fan of BLACKPINK", list = listOf(
                    "Hi there! Thank you so much for your support. It's great to meet you"
                )
            ),
            ChatModel(
                messageId = 2, message = "How did you end up joining BLACKPINK?", list = listOf(
                    "I auditioned for YG Entertainment in Australia in 2012. After that, i moved to South Korea to become a trainee and eventually, i debuted with BLACKPINK in 2016"
                )
            ),
            ChatModel(
                messageId = 3, message = "If you could travel to any destination in the world for a vacation, where would you go and what would you do there?", list = listOf(
                    "If i could travel anywhere for a vacation, I think i would choose to visit Santorini, Greece. I've always been captivated by its breathtaking views, white-washed buildings and stunning sunsets"
                )
            ),
            ChatModel(
                messageId = 4, message = "Your voice is incredibly emotive. How do you connect so deeply with the emotions of the songs you sing?", list = listOf(
                    "I try to really feel the lyrics and think about the stories behind the songs. That helps me connect on a deeper level"
                )
            ),
            ChatModel(
                messageId = 5, message = "Your fashion choices are admired by many. How do you define your personal style?", list = listOf(
                    "My style is a mix of feminine and edgy/ I like to experiment with different looks and express myself through fashion"
                )
            ),
            ChatModel(
                messageId = 6, message = "If you weren't a singer, what do you think you would be doing?", list = listOf(
                    "I think i light be doing something related to art or maybe working with animals. I've always had a passion for creativity and animals"
                )
            ),
            ChatModel(
                messageId = 7, message = "Thanks for this conversation Rose. Your talent and positivity are truly inspiring.", list = listOf(
                    "Thank you! It's been a pleasure talking with you. Keep following your passions and spreading joy!"
                )
            ),
        ), "Rosie" to listOf(
            ChatModel(
                messageId = 1, message = "Hi Jennie. its amazing to have the opportunity to chat with you", list = listOf(
                    "Hi there! I'm excited to have a conversation with you too"
                )
            ),
            ChatModel(
                messageId = 2, message = "Your role in BLACKPINK has left a significant impact. How do you handle the pressure that comes with fame?", list = listOf(
                    "It can be challenging, but the support from our fans and the love for music keep me focused and motivated"
                )
            ),
            ChatModel(
                messageId = 3, message = "Your fans often mention your iconic performances. What's your favorite part about being on stage?", list = listOf(
                    "The energy and connection with the audience are truly magical. Ilove seeing the crowd enjoying out music"
                )
            ),
            ChatModel(
                messageId = 4, message = "What is your favourite song?", list = listOf(
                    "It's hard to choose, but \"Solo\" is very special to me"
                )
            ),
            ChatModel(
                messageId = 5, message = "What inspired you to become a singer?", list = listOf(
                    "I've always loved music and performing. Seeing other artists on stage inspried me to pursue this dream"
                )
            ),
            ChatModel(
                messageId = 6, message = "What is your favorite place to visit?", list = listOf(
                    "i love visiting Paris. The fashion and atmosphere are incredible"
                )
            ),
            ChatModel(
                messageId = 7,
                message = "Thank you, Jennie! It means a lot to hear that from you. I really appreciate you taking the time to chat with me",
                list = listOf<String>("Of course! It's my pleasure. Thank you for being such an amazing fan. Keep supporting BLACKPINK, and take care!")
            ),
        ), "Jannie" to listOf(
            ChatModel(
                messageId = 1, message = "Hi Jiso! I'm such a big fan of BLACKPINK. It's so great to finally talk to you", list = listOf(
                    "Hi there! Thank you so much for your support. It's always wonderful to meet BLINKs."
                )
            ),
            ChatModel(
                messageId = 2,
                message = "I can't wait to see what you all come up with next. By the way, i loved your performance in your last music video. You were amazing!",
                list = listOf<String>("Thank you! We put a lot of effort into our performances, so it means a lot to hear that you enjoyed it")
            ),
            ChatModel(
                messageId = 3, message = "Do you have any hobbies outside of music?", list = listOf(
                    "I love drawing too! It's a great way to relax. I also enjoy playing video games and spending time with my family and friends"
                )
            ),
            ChatModel(
                messageId = 4, message = "Do you have any siblings?", list = listOf(
                    "Yes, i hva an older brother and an older sister"
                )
            ),
            ChatModel(
                messageId = 5, message = "You've inspired so many young individuals. What advice would you give to those pursuing their dream?", list = listOf(
                    "Stay true to yourself, work hard, and believe in your abilities. Surround yourself with positive people who support you"
                )
            ),
            ChatModel(
                messageId = 6, message = "your artistry has evolved over the years. What do you see yourself exploring in the future?", list = listOf(
                    "I hope to continue growing as an artist, trying new things, and contributing more to our music and performances"
                )
            ),
            ChatModel(
                messageId = 7, message = "Thanks for this wonderful conversation. Your talent and positivity are truly inspiring", list = listOf<String>(
                    "Thank you! It's been a pleasure talking with you. Keep chasing your dreams and spreading happiness!"
                )
            ),
        ), "Lizza" to listOf(
            ChatModel(
                messageId = 1, message = "Hi Taylor, it's incredible to have the opportunity to chat with you! Your music has touched the heart of millions",
                list = listOf<String>("Thank you so much! I'm grateful for the support and connection i have with my fans")
            ),
            ChatModel(
                messageId = 2, message = "Your songwriting is deeply personal and relatable. How do you find inspiration for your lyrics?", list = listOf(
                    "I draw inspiration from my own experiences and emotions, as well as stories i observe around me"
                )
            ),
            ChatModel(
                messageId = 3, message = "Your ability to connect with fans is remarkable. How do you maintain a strong bond with your fanbase?", list = listOf(
                    "I value my fan input and engage with them through social media and music, creating a genuine connection"
                )
            ),
            ChatModel(
                messageId = 4, message = "How do you deal with pressure and fame?", list = listOf(
                    "It's not always sunshine and rainbows. But i try to channel it into my music, using it to create something powerful and meaningful. Having a strong support system, staying grounded in my values"
                )
            ),
            ChatModel(
                messageId = 5, message = "What are your plans for the future?", list = listOf(
                    "I'm keeping an open mind! I want to keep creating music that connects with people, explore new creative avenues"
                )
            ),
            ChatModel(
                messageId = 6,
                message = "Your impact on pop culture is significant. What do you hope people remember most about your contributions?",
                list = listOf<String>("I hope people remember the emotions my music evoked, the stories it told, and the moments it accompanied in their lives")
            ),
            ChatModel(
                messageId = 7,
                message = "Thank you for sharing, Taylor! One last question: What advice would you give to aspiring musicians who are just starting their careers? ",
                list = listOf(
                    "My advice to aspiring musicians is to stay true to yourself and your artistry. Don't bbe afraid to take risks, be vulnerable, and express your music"
                )
            ),
        ), "Roneldo" to listOf(
            ChatModel(
                messageId = 1,
                message = "Hello Cristiano, it's an honor to have the chance to chat with you! Your accomplishments in football are awe-inspiring",
                list = listOf(
                    "Thank you! i'm grateful for the opportunities i've had and the support of my fans throughout my career"
                )
            ),
            ChatModel(
                messageId = 2,
                message = "Your dedication to training and fitness is well-known. What drives you to maintain such a high level of physicality?",
                list = listOf<String>("I believe that maintaining peak physical condition is crucial for performing at my best on the field and achiecing my goals")
            ),
            ChatModel(
                messageId = 3,
                message = "Your discipline extends beyond football. How do you approach managing your time between family, training and other commitments?",
                list = listOf<String>("Time managament is essential. I prioritize my family and training while alse ensuring i have time for personal interests")
            ),
            ChatModel(
                messageId = 4,
                message = "Your accomplishments are truly excaptional. What advice do you have for young footballers aiming for success?",
                list = listOf<String>("Believe in yourself, work hard, stay dedicated, and never stop striving to improve your skills and achieve your goals")
            ),
            ChatModel(
                messageId = 5, message = "Do you think you are the greatest player of all time?", list = listOf(
                    "I'm humbled by comparisons, but my focus is on constantly improving myself, not titles. There have been so many phenomenal players, each with their own legacy"
                )
            ),
            ChatModel(
                messageId = 6,
                message = "Do you plan to become a coach after you retire?",
                list = listOf<String>("Never say never! Football is in my blood, and sharing my knowledge could be rewarding. But for now, the focus is on playing. Perhaps later, i'll be barking orders from the sidelines!")
            ),
            ChatModel(
                messageId = 7,
                message = "Thank you! It's been a pleasure talking with you. Hope you will always maintain your current form",
                list = listOf<String>("Thank You!")
            ),
        ), "Massi" to listOf(
            ChatModel(
                messageId = 1,
                message = "Hey Messi! I hope you're doing well today. What's something you do to relax and unwind after a tough match?",
                list = listOf<String>("Hi there! After a match, i enjoy spending time with my family, listening to music, or watching movies. It helps me recharge and refocus for the next game")
            ),
            ChatModel(
                messageId = 2, message = "How do you balance your work and family life?", list = listOf(
                    "It's definitely a challenge, but my family is my everything. They understand the demands of my career, and we make sure to have quality time together whenever possible"
                )
            ),
            ChatModel(
                messageId = 3, message = "Do you have any secrets to maintaining your health and fitness?", list = listOf(
                    "No secret formulas here! Just dedication, hard work, and a healthy lifestyle. I follow a balanced diet, get enough sleep, and prioritize training. It's all about finding a routine that works for you and listening to your body"
                )
            ),
            ChatModel(
                messageId = 4, message = "What are your next plans for your playing career?", list = listOf(
                    "Honestly, I never look too far ahead. As long as i have the passion and my legs can keep up, i'll be giving it my all on the pitch"
                )
            ),
            ChatModel(
                messageId = 5,
                message = "Do you think you have received more awards than you deserve?",
                list = listOf<String>("Recognition is always appreciated, but individual accolades are just a part of the bigger picture. It's the team's success, the collective effort, that truly matters. As long as we're achieving our goals together, awards are a bonus")
            ),
            ChatModel(
                messageId = 6,
                message = "Do you plan to become a coach after you retire?",
                list = listOf<String>("It's definitely a possibility! Football is what i know best, and sharing my experience with younger players could be fulfilling. But right now, the focus is on playing and enjoying every moment on the field")
            ),
            ChatModel(
                messageId = 7,
                message = "Thank you for your inspiring words, Messi. It's been an honor chatting with you!",
                list = listOf<String>("The pleasure is all mine! Thank you for the thoughtful questions, and keep supporting the beautiful game of football!")
            ),
        )
    )
}
